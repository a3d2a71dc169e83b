package com.lorvono.filemanager;

import common.FileOpener;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.filebrowser.MainTabController;
import app.ui.binding.MainContainerLayout;

import database.FavouritesDatabase;

import i.h_2;

import n1.a_2;
import n1.d0_2;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class MainFileActivity extends h_2 {
    public MainContainerLayout binding;
    public static int contentViewId = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.databinding.DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The layout is placed into android.R.id.content first. The binding below is taken from
        // that same container.
        setContentView(R.layout.activity_file_main);
        binding = (MainContainerLayout) DataBindingUtil.a((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.activity_file_main);
        // 2 is SOFT_INPUT_STATE_HIDDEN, so the soft keyboard is not shown when the window appears.
        getWindow().setSoftInputMode(2);
        // A static field, overwritten on every onCreate. It reads 0 until the first activity
        // instance gets this far.
        contentViewId = binding.mainContainer.getId();
        d0_2 fragmentManager = p();
        a_2 transaction = new a_2(fragmentManager);
        transaction.h(binding.mainContainer.getId(), new MainTabController(), null);
        transaction.e(false);

        // Created once per process. The first activity instance supplies the context, and later
        // instances reuse the object.
        if(FavouritesDatabase.instance == null){
            FavouritesDatabase.instance = new FavouritesDatabase(this, "FAV.DB",null, 1);
        }
        // The context is set only when the instance is first created. A later activity instance
        // does not replace it.
        if(FileOpener.instance == null){
            FileOpener fileOpener = new FileOpener(7, false);
            fileOpener.context = this;
            FileOpener.instance = fileOpener;
        }
    }
}
