/*
 * Declares the Dagger component, depending on AppComponent, that injects the listed activities.
 * DaggerLoginComponent implements it and gets the HttpAPi for their presenters from
 * AppComponent.getReaderApi. Each method fills one activity's fields and returns that activity.
 */
package com.renlania.swine52.commper;

import com.renlania.swine52.aizhubao.activity.BindingActivity;
import com.renlania.swine52.aizhubao.activity.EditUserInfoActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyClassActivity;
import com.renlania.swine52.aizhubao.activity.RegisterActivity;
import com.renlania.swine52.aizhubao.activity.RevisePassActivity;
import com.renlania.swine52.aizhubao.activity.RpDetailActivity;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.aizhubao.activity.VipActivity;

import dagger.Component;

/**
 * Any activity added here needs its injected types to be buildable from what AppComponent exposes,
 * or Dagger rejects the component at build time.
 */
@Component(dependencies = AppComponent.class )
public interface LoginComponent {
    SigninActivity inject(SigninActivity signinActivity);
    RegisterActivity inject(RegisterActivity registerActivity);
    SetUpActivity inject(SetUpActivity setUpActivity);
    EditUserInfoActivity inject(EditUserInfoActivity editUserInfoActivity);
    BindingActivity inject(BindingActivity bindingActivity);
    RevisePassActivity inject(RevisePassActivity revisePassActivity);
    MyStudyClassActivity inject(MyStudyClassActivity myStudyClassActivity);
    RpDetailActivity inject(RpDetailActivity rpDetailActivity);
    VipActivity inject(VipActivity vipActivity);

}
