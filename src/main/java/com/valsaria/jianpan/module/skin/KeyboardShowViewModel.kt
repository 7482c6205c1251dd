/*
 * View model for the keyboard preview screen, adding nothing to MYBaseViewModel.
 */
package com.valsaria.jianpan.module.skin

import android.app.Application
import com.valsaria.jianpan.module.base.MYBaseViewModel

class KeyboardShowViewModel(app: Application) : MYBaseViewModel(app)
