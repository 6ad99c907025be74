/*
 * Holds app-wide state in public static fields that any class can read or replace. Nothing
 * synchronizes access, and the values persist until something overwrites them.
 */
package com.renlania.swine52.aizhubao.base;

import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.user.Livning;
import com.renlania.swine52.bean.user.OpenClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共享的静态状态
 *
 */
public class Bimp {
	public static int max = 0;
	public static int is_play=0;
	public static int index=-1;
	public static boolean is_content=true;
	public static String rongCloudToken="";
	public static Livning livning=new Livning();
	public static List<String> drr = new ArrayList<>();
	public static OpenClass openClass=new OpenClass();
	public static List<UserInfoDetial.DataBean.PostListsBean> list=new ArrayList<>();
}
