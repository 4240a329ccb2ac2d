package com.lt.worldknowledge.common.baseclass

interface ConfirmListener {
    fun onConfirm()
}
