package com.lorvono.filemanager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The copy/move destination picker, started with extras "action" and "from".
 */
public class SelectFileActivity extends AppCompatActivity {
}
