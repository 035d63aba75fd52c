/*
 * Shows a static help screen titled 玩法说明 (gameplay instructions). It inflates its layout and binds
 * views, and it sets up no presenter and reads no extras.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;

public class TreasureGameShowsActivity extends BaseActivity {
    @Override
    protected void bindView() {
        setTitle("玩法说明");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which is expected to have set the content view from
        // getLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_treasure_game_shows;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
