/*
 * Top-level helpers shared across the app: date formatting and month-range math, toasts and
 * snackbars, input filters and validators, masking of phone and loan numbers, turning failed
 * network results into alert dialogs, a connectivity check, and a click-to-call flow. The call
 * flow starts in initCallViaSim, which reads the active SIM subscriptions and either dials
 * directly or opens showDialog; each dialog row dials through initCallViaSimOne or
 * initCallViaSimTwo, and both of those read the shared simSlotName key list. Most extension
 * functions here only forward to a top-level function with the same name. Every date helper builds
 * a new SimpleDateFormat on each call, so no formatter is shared between threads.
 */
package com.mibetia.android.clicktocall.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.model.SimInfoModel
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.mibetia.android.clicktocall.util.viewutil.visible
import com.google.android.material.snackbar.Snackbar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

val EMAIL_ADDRESS_PATTERN = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
)

/**
 * A new SimpleDateFormat is made on each call because the class keeps mutable state and is not
 * thread-safe. The default-locale digits can differ from the Locale.ENGLISH output of
 * getTodayDate.
 */
fun getCurrentDate(dateFormatType: String = AppConstantsC2C.yyyy_MM_dd) = SimpleDateFormat(dateFormatType, Locale.getDefault()).format(Date())

/** Today as yyyy-MM-dd, read anew on each use; the key of the daily dropdown caches. */
val currentDate: String get() = getCurrentDate()

/** Today in the given pattern. */
fun getFormattedCurrentDate(pattern: String): String? = getCurrentDate(pattern)

/** A date picked in a DatePicker (month 1-12) as dd/MM/yyyy. */
fun getFormattedStringDate(year: Int, month: Int, day: Int): String? =
    SimpleDateFormat(AppConstantsC2C.ddMMyyyy, Locale.getDefault()).format(GregorianCalendar(year, month - 1, day).time)

/**
 * Gives exactly the same result as getFormattedStringDate, taking the same 1-12 month.
 */
fun getFormattedStringDateNew(year: Int, month: Int, day: Int): String? = getFormattedStringDate(year, month, day)

/** date re-written from one pattern to another; text that does not parse comes back unchanged. */
fun getReFormattedDate(date: String, fromPattern: String, toPattern: String): String? = try {
    // A null parse result trips the !!, and that failure, like an unparseable string, is caught
    // below.
    SimpleDateFormat(toPattern, Locale.getDefault()).format(SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date)!!)
} catch (e: Exception) {
    date
}

fun showToast(msg: String, context: Context) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun String.showToast(context: Context) = showToast(this, context)

fun showLongToast(msg: String, context: Context) {
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}

@JvmName("showLongToastOf")
fun String.showLongToast(context: Context) = showLongToast(this, context)

/**
 * Unlike showLongToastOf, this builds the toast itself instead of forwarding to showLongToast.
 */
fun String.showLongToast2(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_LONG).show()
}

fun snackBar(view: View, msg: String) = Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()

/**
 * The type code selects the input and output patterns. If the code is not 1, 2 or 3, or the text
 * does not parse, the receiver comes back unchanged, because result starts as this and the catch
 * blocks are empty.
 */
fun String.getFormattedDate(type: Int): String {
    var result: String = this
    when (type) {
//        Input - yyyy-MM-dd output - dd/MM/yyyy
        1 -> {
            try {
                val spf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = spf.parse(this)
                // The parse uses the input pattern, then the same formatter is switched to the
                // output pattern for format.
                spf.applyPattern("dd/MM/yyyy")
                result = spf.format(date!!)
            } catch (e: Exception) {
            }
        }
//          Input - dd/MMM/yyyy HH:mm:ss output - dd MMM yyyy
        2 -> {
            try {
                val spf = SimpleDateFormat("dd/MMM/yyyy HH:mm:ss", Locale.getDefault())
                val date = spf.parse(this)
                spf.applyPattern("dd MMM yyyy")
                result = spf.format(date!!)
            } catch (e: Exception) {
            }
        }
//          Input - dd/MM/yyyy output - dd MMM yyyy
        3 -> {
            try {
                val spf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = spf.parse(this)
                spf.applyPattern("dd MMM yyyy")
                result = spf.format(date!!)
            } catch (e: Exception) {
            }
        }
    }
    return result
}

/**
 * First day of the current month at 00:00:00.000, in the default time zone.
 */
fun getStartDate(): Date {
    val calendar = getCalendarForNow()
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
    setTimeToBeginningOfDay(calendar)
    return calendar.time
}

fun getEndDate(): Date {
    val calendar = getCalendarForNow()
    // getActualMaximum follows the month's real length (28 to 31 days), so the last day is right
    // in February and in leap years.
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    setTimeToEndofDay(calendar)
    return calendar.time
}

/**
 * Only the date part is formatted, so the time of day that Calendar.getInstance keeps has no
 * effect on the returned yyyy-MM-dd string.
 */
fun getFirstDayofMonth(): String {

    val monthStartDay: String
    val format: SimpleDateFormat
    format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    val cal = Calendar.getInstance()
    cal[Calendar.DAY_OF_MONTH] = 1
    monthStartDay = format.format(cal.time)
    return monthStartDay
}

/**
 * Locale.ENGLISH keeps the digits ASCII whatever the device locale. Code 1 gives a date only, 2
 * gives date and time, and any other code gives an empty string.
 */
fun getTodayDate(dateFormatType: Int): String {
    return when (dateFormatType) {
        1 -> SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd, Locale.ENGLISH).format(
            Calendar.getInstance().time
        )
        2 -> SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.ENGLISH).format(
            Calendar.getInstance().time
        )
        else -> ""
    }
}

private fun getCalendarForNow(): Calendar {
    val calendar = GregorianCalendar.getInstance()
    calendar.time = Date()
    return calendar
}

private fun setTimeToBeginningOfDay(calendar: Calendar) {
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
}

private fun setTimeToEndofDay(calendar: Calendar) {
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 999
}

/**
 * Changes the Calendar passed in and returns that same instance, so the caller's object moves to
 * the month start. The same holds for the getEndDate overload.
 */
fun getStartDate(mCalender: Calendar): Calendar {
    mCalender[Calendar.DAY_OF_MONTH] = mCalender.getActualMinimum(Calendar.DAY_OF_MONTH)
    setTimeToBeginningOfDay(mCalender)
    return mCalender
}

fun getEndDate(mCalender: Calendar): Calendar {
    mCalender[Calendar.DAY_OF_MONTH] = mCalender.getActualMaximum(Calendar.DAY_OF_MONTH)
    setTimeToEndofDay(mCalender)
    return mCalender
}

fun Date.getCurrentDate(): String {
    return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(this)
}

fun Date.getCurrentDate(mFormat: String): String {
    return SimpleDateFormat(mFormat, Locale.getDefault()).format(this)
}

/**
 * Returns the platform ANDROID_ID, or an empty string if the lookup throws.
 */
@SuppressLint("HardwareIds")
fun getSecureId(context: Context): String {
    return try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Disables the view for 1000 ms and then turns it back on from the view's message queue, so a
 * double tap runs its handler only once.
 */
fun View.disableClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 1000)
}

/**
 * matches() must cover the whole string: five uppercase letters, four digits, then one uppercase
 * letter. Lowercase letters or extra characters fail.
 */
fun String.isValidPanCardNo(): Boolean {
    val regex = "[A-Z]{5}[0-9]{4}[A-Z]"
    val p: Pattern = Pattern.compile(regex)
    val m: Matcher = p.matcher(this)
    return m.matches()
}

/**
 * The regex is checked against the whole inserted text, so a paste that contains any digit or
 * symbol is dropped entirely by returning "". Filters run in array order, so allowed lowercase
 * text is then upper-cased by AllCaps and cut to maxLength.
 */
fun allowOnlyAlphabeticCharacters(maxLength: Int): Array<InputFilter> {
    return arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val regex = Regex("[a-zA-Z ]+")
        if (!regex.matches(source.toString())) {
            ""
        } else {
            source
        }
    }, InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
}

fun allowOnlyAlphaNumericCharacters(maxLength: Int): Array<InputFilter> {
    return arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val regex = Regex("[a-zA-Z0-9]+")
        if (!regex.matches(source.toString())) {
            ""
        } else {
            source
        }
    }, InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
}

fun allowOnlyNumericCharacters(maxLength: Int): Array<InputFilter> {
    return arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val regex = Regex("[0-9]+")
        if (!regex.matches(source.toString())) {
            ""
        } else {
            source
        }
    }, InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
}

/**
 * Only digits and dots are allowed, but the number of dots is not limited, so "1.2.3" passes this
 * filter.
 */
fun allowOnlyFloatCharacters(maxLength: Int): Array<InputFilter> {
    return arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val regex = Regex("[.0-9]+")
        if (!regex.matches(source.toString())) {
            ""
        } else {
            source
        }
    }, InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
}

fun checkEmail(email: String): Boolean {
    return EMAIL_ADDRESS_PATTERN.matcher(email).matches()
}

@JvmName("checkEmailOf")
fun String.checkEmail() = checkEmail(this)

/**
 * Each digit becomes 'x' and every other character stays as it is, so "+1 555-0100" becomes "+x
 * xxx-xxxx".
 */
fun setMaskedMobileNumber(mobileNumber: String): String {
    val len = mobileNumber.length
    val mSB = StringBuilder()
    for (i in 0 until len) {
        if (Character.isDigit(mobileNumber[i])) mSB.append('x') else mSB.append(
            mobileNumber[i]
        )
    }
    return mSB.toString()
}

/**
 * Only the last two characters stay readable: "123456" becomes "xxxx56". A string of length 2 or
 * less is returned unchanged.
 */
fun setMaskedLoanNumber(loanNumber: String): String {
    var maskedLoanNumber = "";
    val len = loanNumber.length
    val mSB = StringBuilder()
    if (len > 2) {
        for (i in 0 until len - 2) {
            mSB.append('x')
        }
        mSB.append(loanNumber[len - 2])
        mSB.append(loanNumber[len - 1])
        maskedLoanNumber = mSB.toString()
    } else {
        maskedLoanNumber = loanNumber.toString();
    }
    return maskedLoanNumber
}

@JvmName("setMaskedMobileNumberOf")
fun String.setMaskedMobileNumber() = setMaskedMobileNumber(this)

@JvmName("setMaskedLoanNumberOf")
fun String.setMaskedLoanNumber() = setMaskedLoanNumber(this)

/**
 * The checks run in order: the token-expiry message or codes 505-507 come first, then 801, and
 * anything else falls to a generic failure alert.
 */
fun checkResponseError(
    it: Resource.Failure,
    showNoData: Boolean,
    activity: Activity
) {
    // In this branch the OK button sends the user to the login page through AppConstants instead
    // of clearing the dialog flag.
    if (it.errorMessage == AppConstantsC2C.TOKEN_EXPIRE ||
        it.errorCode == 505 || it.errorCode == 506 || it.errorCode == 507
    ) {

        DialogHelper().showCustomAlertWith(
            activity,
            activity.getString(R.string.expired),
            activity.getString(R.string.token_expired),
            AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                override fun okClick() {
                    AppConstants.goToDigiMuthootAppLoginPage(activity)
                }
            })


    } else if (it.errorCode == 801) {

        // For code 801 nothing is shown unless showNoData is true, and the alert has an empty
        // title.
        if (showNoData) {
            DialogHelper().showCustomAlertWith(
                activity,
                "",
                it.errorMessage,
                AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                    // This cast, like the one in the generic branch, needs activity to be a
                    // HomeActivity, or tapping OK throws ClassCastException.
                    override fun okClick() {
                        (activity as HomeActivity).setExceptionDialogShowing(false)
                    }
                })
        }
    } else {
        DialogHelper().showCustomAlertWith(
            activity,
            activity.getString(R.string.failed_title),
            it.errorMessage,
            AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                override fun okClick() {
                    (activity as HomeActivity).setExceptionDialogShowing(false)
                }
            })
    }
}


/**
 * Checking network presence and its availability.
 */
fun isInternetAvailable(context: Context): Boolean {
    // Returns false if there is no connectivity service or no active network, since both ?.run
    // blocks are then skipped.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        as ConnectivityManager?
    var result = false
    connectivityManager?.run {
        connectivityManager.getNetworkCapabilities(activeNetwork)?.run {
            // true only when the active network uses Wi-Fi or cellular transport. Any other
            // transport leaves the result false.
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    result = true
                }
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    result = true
                }
            }
        }
    }
    return result
}

@JvmName("isInternetAvailableOf")
fun Context.isInternetAvailable() = isInternetAvailable(this)

@SuppressLint("LongLogTag")
fun initCallViaSim(activity: Context, number: String) {
    // Without READ_PHONE_STATE the function returns quietly and no call is placed.
    if (ActivityCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }

    // No active SIM gives a null list; the call is then placed directly
    val simViaSubManager =
        SubscriptionManager.from(activity).activeSubscriptionInfoList ?: emptyList()

    val mobileNoList = ArrayList<SimInfoModel>()
    for (entry in simViaSubManager.indices) {
        val item = simViaSubManager[entry]
        Log.w("SIM", "getNumber : " + item.number)
        Log.w("SIM", "network name : " + item.carrierName)
        Log.w("SIM", "getCountryIso : " + item.countryIso + "\n\n")

        mobileNoList.add(
            SimInfoModel(
                item.number,
                item.carrierName.toString(), item.countryIso
            )
        )
    }


    // The SIM picker appears only with exactly two active subscriptions. Zero, one or three or
    // more dial straight away.
    if (mobileNoList.size == 2) {

        showDialog(
            activity,
            mobileNoList[0].number.toString(),
            mobileNoList[1].number.toString(), number
        )

    } else {

        // ACTION_CALL dials at once without the dialer's confirmation, so the CALL_PHONE
        // permission must already be held.
        val intent = Intent(
            Intent.ACTION_CALL,
            Uri.parse("tel:$number")
        )
        activity.startActivity(intent)

    }


}

@JvmName("initCallViaSimFrom")
fun Activity.initCallViaSim(number: String) = initCallViaSim(this, number)

/**
 * num1 and num2 are only shown as labels. Both rows dial receiverPhone, and each row's position
 * picks the SIM slot.
 */
fun showDialog(
    context: Context,
    num1: String,
    num2: String,
    receiverPhone: String
) {

    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // setCanceledOnTouchOutside(true) below still lets a tap outside the dialog close it, while
    // Back does not.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.sim_layout)
    val layoutSim1: LinearLayout = dialog.findViewById<View>(R.id.sim_one) as LinearLayout
    val layoutSim2: LinearLayout = dialog.findViewById<View>(R.id.sim_two) as LinearLayout
    val number1: TextView = dialog.findViewById<View>(R.id.number_1) as TextView
    val number2: TextView = dialog.findViewById<View>(R.id.number_2) as TextView

    // A hidden number clears its text, but its row stays clickable.
    if (!AppConstants.checkIsEmpty(num1)) {
        visible(number1, true)
        number1.text = num1
    } else {
        visible(number1, false)
        number1.text = ""
    }

    if (!AppConstants.checkIsEmpty(num2)) {
        visible(number2, true)
        number2.text = num2
    } else {
        visible(number2, false)
        number2.text = ""
    }

    // The dialog is dismissed before the call starts, so it is not left on screen behind the
    // dialer.
    layoutSim1.setOnCLick {
        dialog.dismiss()
        initCallViaSimOne(context, receiverPhone)
    }

    layoutSim2.setOnCLick {
        dialog.dismiss()
        initCallViaSimTwo(context, receiverPhone)
    }

    val window = dialog.window
    if (window != null) {
        // A transparent window background lets the shape drawn by sim_layout show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    dialog.setCanceledOnTouchOutside(true)

    dialog.show()

}

/**
 * To make cal in sim one.
 */
private fun initCallViaSimOne(
    context: Context,
    phoneNumber: String
) {

    val intent =
        Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, for example
    // the application context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // These two boolean extras are sent exactly the same way for SIM one and SIM two; only the
    // slot value below differs.
    intent.putExtra("com.android.phone.force.slot", true)
    intent.putExtra("Cdma_Supp", true)
    //Add all slots here, according to device what slot no. SIM is on, that slot has to set here
    for (s in simSlotName)
        intent.putExtra(s, 0) //0 Sim One
    context.startActivity(intent)

}

/**
 * To make cal in sim two.
 */
private fun initCallViaSimTwo(
    context: Context,
    phoneNumber: String
) {

    val intent =
        Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
    // Identical to initCallViaSimOne apart from the slot value 1 written under each key.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("com.android.phone.force.slot", true)
    intent.putExtra("Cdma_Supp", true)
    //Add all slots here, according to device what slot no. SIM is on, that slot has to set here
    for (s in simSlotName)
        intent.putExtra(s, 1) //1 Sim Two
    context.startActivity(intent)

}

/**
List of sim slot names.
 */
val simSlotName = arrayOf(
    "extra_asus_dial_use_dualsim",
    "com.android.phone.extra.slot",
    "slot",
    "simslot",
    "sim_slot",
    "subscription",
    "Subscription",
    "phone",
    "com.android.phone.DialingMode",
    "simSlot",
    "slot_id",
    "simId",
    "simnum",
    "phone_type",
    "slotId",
    "slotIdx"
)
