package com.welrozo.duplicatefileremover;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class NoFileActiviy extends AppCompatActivity implements View.OnClickListener {
    public Toolbar toolbar;

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dupicate_row);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Title comes from the "title_tool_bar" extra; without it the title is null.
        // Set through the action bar, as a title set on the toolbar itself gives way to the label.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title_tool_bar"));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up runs the default back handling, then the item still falls through to the
            // superclass.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
