package com.sky.marslive.base.app;

import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util2.WindowUtils;

/**
 * Base of the app's top-level screens (launcher, login, home, room, profile ...): an AppCompatActivity
 * with activity-scoped ViewModels and a transparent status bar on request.
 */
public abstract class BaseTopActivity extends AppCompatActivity {

    public void makeStatusBarTransparent(Window window) {
        WindowUtils.setTransparentStatusBar(window);
    }

    public <T extends ViewModel> T getViewModel(Class<T> clazz) {
        return new ViewModelProvider(this).get(clazz);
    }

    public <T extends ViewModel> T getVM(Class<T> clazz) {
        return getViewModel(clazz);
    }
}
