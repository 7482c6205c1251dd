/*
 * Open view model base that adds nothing to AhzyViewModel.
 */
package com.valsaria.jianpan.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
