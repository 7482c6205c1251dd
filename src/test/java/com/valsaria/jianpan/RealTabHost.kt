package com.valsaria.jianpan

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps the tab indicators out of the TabWidget; these empty shadows let the real
 * TabHost run, as on a phone (robolectric.properties names them).
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
