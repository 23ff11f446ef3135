/*
 * A page with no behaviour of its own; it shows only R.layout.activity_null through BaseFragment's
 * setup.
 */
package com.dalrotec.ui.fragment;

import com.dalrotec.R;
import com.dalrotec.base.BaseFragment;

public class FindFragment extends BaseFragment {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_null;
    }
}
