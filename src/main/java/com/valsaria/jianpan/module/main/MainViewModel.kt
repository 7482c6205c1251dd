/*
 * Main screen view model, adding nothing to AhzyViewModel beyond its constructor.
 */
package com.valsaria.jianpan.module.main

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class MainViewModel(application: Application) : AhzyViewModel(application)
