// Stands in for com.ahzy.base.arch.list.loadmore.LoadMoreType (ahzy base library): whether a list pages on.
package com.ahzy.base.arch.list.loadmore

enum class LoadMoreType { MORE, NONE }
