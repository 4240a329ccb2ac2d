/*
 * Base bottom sheet dialog fragment with a fixed style: onCreateDialog builds the
 * BottomSheetDialog from getTheme, which always returns BottomSheetDialogTheme.
 */
package com.lt.worldknowledge.common.customview

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lt.worldknowledge.R

open class ThemedBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Subclasses that override getTheme change this dialog's style too.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
