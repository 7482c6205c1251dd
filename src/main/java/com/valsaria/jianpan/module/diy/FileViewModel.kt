/*
 * Empty view model for FileFragment; every behavior comes from MYBaseViewModel.
 */
package com.valsaria.jianpan.module.diy

import android.app.Application
import com.valsaria.jianpan.module.base.MYBaseViewModel

class FileViewModel(
    app: Application
) : MYBaseViewModel(app)
