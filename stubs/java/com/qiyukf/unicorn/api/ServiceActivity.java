// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api): the minimal service screen, showing the consult
// title and the visitor set by Unicorn.setUserInfo.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ServiceActivity extends Activity {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_USER = "user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        String user = getIntent().getStringExtra(EXTRA_USER);
        text.setText(user == null ? title : title + "\n" + user);
        setContentView(text);
    }
}
