// Stand-in for AutoLayout's AutoLayoutActivity (com.zhy:autolayout, not served here): a plain
// AppCompatActivity, without the screen-size scaling of the original.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
