/*
 * Declares a Dagger component, depending on AppComponent, that injects the listed activities,
 * including LaunchActivity from the app's root package, and the listed fragments. Each method sets
 * the argument's injected fields and returns that same object, so injecting and using the result
 * can happen in one expression.
 */
package com.renlania.swine52.commper;

import com.renlania.swine52.LaunchActivity;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.WelcomeActivity;
import com.renlania.swine52.aizhubao.fragment.CityFrament;
import com.renlania.swine52.aizhubao.fragment.CountyFrament;
import com.renlania.swine52.aizhubao.fragment.HomeFragment;
import com.renlania.swine52.aizhubao.fragment.InAwardFrament;
import com.renlania.swine52.aizhubao.fragment.InFragment;
import com.renlania.swine52.aizhubao.fragment.OutAwardFrament;
import com.renlania.swine52.aizhubao.fragment.OutFrament;
import com.renlania.swine52.aizhubao.fragment.ProvinceListFrament;
import com.renlania.swine52.aizhubao.fragment.StreetFrament;

import dagger.Component;

/**
 * Activities and fragments share this one component type, so both kinds draw their dependencies
 * from the same AppComponent bindings.
 */
@Component(dependencies = AppComponent.class )
public interface MainComponent {
    MainActivity inject(MainActivity mainActivity);
    LaunchActivity inject(LaunchActivity launchActivity);
    WelcomeActivity inject(WelcomeActivity welcomeActivity);
    HomeFragment inject(HomeFragment fragment);
    InFragment inject(InFragment fragment);
    OutFrament inject(OutFrament fragment);
    InAwardFrament inject(InAwardFrament fragment);
    OutAwardFrament inject(OutAwardFrament fragment);
    CountyFrament inject(CountyFrament fragment);
    ProvinceListFrament inject(ProvinceListFrament fragment);
    CityFrament inject(CityFrament fragment);
    StreetFrament inject(StreetFrament fragment);
}
