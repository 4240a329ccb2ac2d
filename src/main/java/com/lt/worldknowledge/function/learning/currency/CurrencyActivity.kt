package com.lt.worldknowledge.function.learning.currency

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import kotlinx.android.synthetic.main.activity_list_learning.*

class CurrencyActivity : BaseActivity() {
    // sorted alphabetically; currencies[i] and isoCodes[i] belong to countries[i]
    private val countries = arrayOf(
        "Afghanistan", "Åland Islands", "Albania", "Algeria", "American Samoa", "Andorra",
        "Angola", "Anguilla", "Antigua and Barbuda", "Argentina", "Armenia", "Aruba",
        "Ascension Island", "Australia", "Austria", "Azerbaijan",
        "Bahamas", "Bahrain", "Bangladesh", "Barbados"
    )
    private val currencies = arrayOf(
        "Afghan afghani", "Euro", "Albanian lek", "Algerian dinar", "United States dollar", "Euro",
        "Angolan kwanza", "East Caribbean dollar", "East Caribbean dollar", "Argentine peso", "Armenian dram", "Aruban florin",
        "Saint Helena pound", "Australian dollar", "Euro", "Azerbaijani manat",
        "Bahamian dollar", "Bahraini dinar", "Bangladeshi taka", "Barbadian dollar"
    )
    private val isoCodes = arrayOf(
        "AFN", "EUR", "ALL", "DZD", "USD", "EUR",
        "AOA", "XCD", "XCD", "ARS", "AMD", "AWG",
        "SHP", "AUD", "EUR", "AZN",
        "BSD", "BHD", "BDT", "BBD"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_list_learning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(intent.getStringExtra("Title") ?: "")
        adView.loadAd(AdRequest.Builder().build())
        rcv_content.layoutManager = LinearLayoutManager(this)
        rcv_content.setHasFixedSize(true)
        rcv_content.itemAnimator = DefaultItemAnimator()
        rcv_content.adapter = CurrencyAdapter(countries, currencies, isoCodes)
    }
}
