package com.lorvono.filemanager;

import common.FileOpener;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.filebrowser.MainTabController;
import app.ui.binding.MainContainerLayout;

import database.FavouritesDatabase;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class MainFileActivity extends AppCompatActivity {
    public MainContainerLayout binding;
    public static int contentViewId = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is placed into android.R.id.content and bound from there.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A static field, overwritten on every onCreate. It reads 0 until the first activity
        // instance gets this far.
        contentViewId = binding.mainContainer.getId();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(binding.mainContainer.getId(), new MainTabController(), null);
        transaction.commit();

        // Created once per process with the application's context, which outlives this activity;
        // later instances reuse the object.
        if(FavouritesDatabase.instance == null){
            FavouritesDatabase.instance = new FavouritesDatabase(getApplicationContext(), "FAV.DB",null, 1);
        }
        // The context is set only when the instance is first created: the application's, so no
        // closed activity stays reachable.
        if(FileOpener.instance == null){
            FileOpener fileOpener = new FileOpener();
            fileOpener.context = getApplicationContext();
            FileOpener.instance = fileOpener;
        }
    }
}
