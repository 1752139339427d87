package com.weldevel.vdocltip;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen that every splash path opens.
 */
public class LG_Start_Activity extends AppCompatActivity {
}
