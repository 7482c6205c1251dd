package com.valsaria.jianpan.module.diy

// 定义无操作动作
val NoOpAction: () -> Unit = {}
