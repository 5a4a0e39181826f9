package com.calveno.Common;

import android.support.v4.app.Fragment;

/** 可处理返回键的 Fragment（见 BackHandledInterface） */
public class BackHandledFragment extends Fragment {
}
