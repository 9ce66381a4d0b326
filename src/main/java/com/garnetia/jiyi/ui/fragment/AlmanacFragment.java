/*
 * An empty Fragment; with no onCreateView override, it creates no view.
 */
package com.garnetia.jiyi.ui.fragment;

import android.support.v4.app.Fragment;

public class AlmanacFragment extends Fragment {
}
