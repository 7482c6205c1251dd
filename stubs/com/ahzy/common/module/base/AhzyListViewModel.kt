// Stands in for com.ahzy.common.module.base.AhzyListViewModel (ahzy common library): the list screens' view model base.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
