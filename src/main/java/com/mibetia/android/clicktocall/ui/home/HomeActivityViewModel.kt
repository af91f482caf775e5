/*
 * Holds the home screen's UI state and runs its network requests through two repositories. Screen
 * flags live in private MutableLiveData fields, with read-only LiveData views for observers and
 * setters for the screen to call. Three requests (update check, role ID lookup, masking list) each
 * set their field to Loading and then to the repository result inside viewModelScope, and each has
 * a reset that stores Reset. Call placement and status requests instead return a new liveData
 * block on every call, which emits loading and then success or error. The setters assign value
 * directly, so they must run on the main thread.
 */
package com.mibetia.android.clicktocall.ui.home

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.network.CMResource
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.AppUpdateRepository
import com.mibetia.android.clicktocall.data.repository.HomeActivityRepository
import com.mibetia.android.clicktocall.data.responses.CallMaskingResponse
import com.mibetia.android.clicktocall.data.responses.CallStatusResponse
import com.mibetia.android.clicktocall.data.responses.CbsRoleIdResponse
import com.mibetia.android.clicktocall.data.responses.CheckForUpdateResponse
import com.mibetia.android.clicktocall.data.responses.MakeCallResponse
import com.mibetia.android.clicktocall.util.showToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivityViewModel @Inject constructor(
    private val homeActivityRepository: HomeActivityRepository,
    private val appUpdateRepository: AppUpdateRepository
) : ViewModel() {

    /**
     * Plain field rather than LiveData, so changing it notifies no observer.
     */
    var corporateID: String? = null
    private val title = MutableLiveData<String>()
    private val callButtonVisibility = MutableLiveData<Boolean>()
    /**
     * The accessors are renamed to timerStarted because their default JVM names would collide with
     * the explicit isTimerStarted() and setTimerStarted() below.
     */
    @get:JvmName("timerStarted") @set:JvmName("timerStarted")
    var isTimerStarted: Boolean? = false
    fun isTimerStarted() = isTimerStarted
    fun setTimerStarted(timerStarted: Boolean?) { isTimerStarted = timerStarted }
    private val isRefreshClicked = MutableLiveData<Boolean>()
    private val noNetworkGifVisibility = MutableLiveData<Boolean>()
    private val dashBoardClick = MutableLiveData<String>()

    val title1: LiveData<String>
        get() = title

    fun setName(s: String) {
        this.title.value = s
    }
    /**
     * Reads and writes the same LiveData as title1 and setName, and returns null until a value has
     * been set. The setter is renamed because its default JVM name, setName(String), would collide
     * with the function above.
     */
    var name: String?
        get() = title.value
        @JvmName("name") set(s) { title.value = s }

    val isCallGifVisible: LiveData<Boolean>
        get() = callButtonVisibility

    fun setCallGifVisibility(s: Boolean) {
        this.callButtonVisibility.value = s
    }
    /**
     * Another view of callButtonVisibility, returning null before the first set. Java callers see
     * the setter as callGifVisibility.
     */
    var callGifVisibility: Boolean?
        get() = callButtonVisibility.value
        @JvmName("callGifVisibility") set(s) { callButtonVisibility.value = s }

    val refreshClick: LiveData<Boolean>
        get() = isRefreshClicked

    fun setFlag(flag: Boolean) {
        this.isRefreshClicked.value = flag
    }

    val isNetworkGifVisible: LiveData<Boolean>
        get() = noNetworkGifVisibility

    fun setNoNetworkGifVisibility(s: Boolean) {
        this.noNetworkGifVisibility.value = s
    }

    val dashBoardClicked: LiveData<String>
        get() = dashBoardClick

    fun setCampaignIdClicked(s: String) {
        this.dashBoardClick.value = s
    }

    private val _checkForUpdateResponse: MutableLiveData<Resource<CheckForUpdateResponse>> = MutableLiveData()
    val checkForUpdateResponse: LiveData<Resource<CheckForUpdateResponse>> get() = _checkForUpdateResponse
    /**
     * Loading is set before the request starts, so observers see progress first. If two checks
     * overlap, whichever finishes last leaves its result.
     */
    fun checkForUpdate(appVersion: String, methodName: String) {
        viewModelScope.launch {
            _checkForUpdateResponse.value = Resource.Loading
            _checkForUpdateResponse.value = appUpdateRepository.checkForUpdate(appVersion, methodName)
        }
    }
    /**
     * LiveData redelivers its latest value to each new observer. Storing Reset after a result has
     * been handled keeps that result from being handled a second time.
     */
    fun resetCheckForUpdateResponseHandler() {
        _checkForUpdateResponse.value = Resource.Reset
    }

    private val _getCbsResponse: MutableLiveData<Resource<ArrayList<CbsRoleIdResponse>>> = MutableLiveData()
    val getCbsRollIDResponse: LiveData<Resource<ArrayList<CbsRoleIdResponse>>> get() = _getCbsResponse
    /**
     * Same Loading-then-result pattern as checkForUpdate, with its own reset below.
     */
    fun getCbsRoleID() {
        viewModelScope.launch {
            _getCbsResponse.value = Resource.Loading
            _getCbsResponse.value = homeActivityRepository.fetchCbsRoleID()
        }
    }
    fun resetCbsRoleIDResponseHandler() {
        _getCbsResponse.value = Resource.Reset
    }

    private val _getCallMaskingResponse: MutableLiveData<Resource<ArrayList<CallMaskingResponse>>> = MutableLiveData()
    val getCallMaskingResponse: LiveData<Resource<ArrayList<CallMaskingResponse>>> get() = _getCallMaskingResponse
    /**
     * Same pattern again for the masking list.
     */
    fun getCallMasking() {
        viewModelScope.launch {
            _getCallMaskingResponse.value = Resource.Loading
            _getCallMaskingResponse.value = homeActivityRepository.getCallMasking()
        }
    }
    fun resetCallMaskingResponseHandler() {
        _getCallMaskingResponse.value = Resource.Reset
    }
    /**
     * On API 23 and above, the result is true only when both CALL_PHONE and READ_PHONE_STATE are
     * granted. Below that level, it shows a toast and always returns false.
     */
    fun isPhoneStatePermissionGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        } else {
            val message = context.getString(R.string.version_less_than_m)
            showToast(message, context)
            false
        }
    }

    /**
     * Each call returns a fresh LiveData whose block runs on Dispatchers.IO once observed, so
     * calling it again starts a new request. Any exception becomes an error state carrying its
     * message, or the fixed fallback text when the message is null.
     */
    fun makeCallMaskingResponse(
        apiKey: String, methodName: String, format: String, caller: String, receiver: String, returns: String
    ): LiveData<CMResource<MakeCallResponse>> = liveData(Dispatchers.IO) {
        emit(CMResource.loading(data = null))
        try {
            val response = homeActivityRepository.makeCallMasking(apiKey, methodName, format, caller, receiver, returns)
            emit(CMResource.success(data = response))
        } catch (exception: Exception) {
            emit(CMResource.error(data = null, msg = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Works the same way as makeCallMaskingResponse. The caller must observe the returned instance
     * to receive loading, then success or error.
     */
    fun getCallMaskingStatusResponse(
        apiKey: String, methodName: String, callMaskingId: String, format: String
    ): LiveData<CMResource<CallStatusResponse>> = liveData(Dispatchers.IO) {
        emit(CMResource.loading(data = null))
        try {
            val response = homeActivityRepository.getCallStatus(apiKey, methodName, callMaskingId, format)
            emit(CMResource.success(data = response))
        } catch (exception: Exception) {
            emit(CMResource.error(data = null, msg = exception.message ?: "Error Occurred!"))
        }
    }
}
