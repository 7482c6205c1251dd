/*
 * Abstract list view model base that adds nothing to AhzyListViewModel.
 */
package com.valsaria.jianpan.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
