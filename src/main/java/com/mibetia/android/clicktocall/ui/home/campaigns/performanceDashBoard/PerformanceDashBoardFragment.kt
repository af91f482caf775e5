/*
 * Shows a campaign's performance dashboard. On view creation it reads the campaign ID from the
 * activity-scoped DashboardViewModel, and when the device is online it starts two requests through
 * PerformanceDashBoardViewModel; it then attaches one observer for each result. The campaign-wise
 * result fills the percentage ring, the seek bar, the highest, lowest and nil-call summaries and a
 * grouped allocated/contacted/converted chart from its first list, and a daily-calls chart from
 * its second list. Both observers share the isShowing flag, so one progress dialog covers
 * whichever request is loading.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Resource2
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResponse
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResultSet2
import com.mibetia.android.clicktocall.databinding.FragmentPerformanceDashBoardBinding
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.getFirstDayofMonth
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
class PerformanceDashBoardFragment :
    Hilt_PerformanceDashBoardFragment<FragmentPerformanceDashBoardBinding>(FragmentPerformanceDashBoardBinding::inflate),
    CommonInterface {

    /**
     * Progress dialog shown on any Loading state and dismissed on Success or Failure by both
     * response observers.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var muthootloader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Activity-scoped, so its LiveData outlives this fragment's view and is shared with other
     * screens of the same activity.
     */
    private val performanceDashboardViewModel: PerformanceDashBoardViewModel by activityViewModels()

    /**
     * Supplies campaignID, which must already be set by the time this fragment's view is created,
     * because it is read with !!.
     */
    private val dashBoardViewModel: DashboardViewModel by activityViewModels()

    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Shared by both observers: the first Loading shows the dialog and later Loading states skip
     * show(); any Success or Failure dismisses it and sets the flag back to false.
     */
    private var isShowing: Boolean? = false
    private var campaignID: String = ""
    private var token: String = ""
    private var userId: String = ""
    private var orgUnitId: String = ""
    private var roleId: String = ""

    /**
     * Requests are started before the observers attach; LiveData hands the latest value to an
     * observer once it becomes active, so a result posted in between still reaches the handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in a coroutine and returns at once, so the session fields below are filled some
        // time after this call; the request methods read UserPreferences themselves instead of
        // using these fields.
        getSessionData()

        campaignID = dashBoardViewModel.campaignID!!

        // Sets the screen title that the activity-wide view model exposes.
        homeActivityViewModel.name = "Performance Dashboard"
        performanceDashboardApis()
        performanceDashboardApiResponseHandlers()
    }

    /**
     * Takes the first emission of each preference flow; !! throws inside the coroutine if any
     * stored value is null.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            roleId = preferences.roleId.first()!!
        }
    }

    /**
     * The connectivity check covers both requests together: either both are started or only the
     * no-internet alert is shown.
     */
    private fun performanceDashboardApis() {
        if (isInternetAvailable(requireActivity())) {
            getPerformanceDashboardValues()
            getHistogramDashboardValues()
        } else {
            val dialogHelper = DialogHelper()
            dialogHelper.showCustomAlert(
                requireContext(),
                title = getString(R.string.no_internet),
                message = getString(R.string.please_check_your_internet_connection),
                value = AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * Requests campaign-wise values for the period from getFirstDayofMonth() to getTodayDate(1),
     * using the stored user and unit IDs plus campaignID; the outcome arrives through
     * getPerformanceDashboardResponse.
     */
    private fun getPerformanceDashboardValues() {
        lifecycleScope.launch {
            performanceDashboardViewModel.getCampaignwisePerformanceDashboardValues(
                preferences.userId.first()!!,
                preferences.unitId.first()!!,
                campaignID,
                getFirstDayofMonth()!!,
                getTodayDate(1)!!
            )
        }
    }

    /**
     * The result of this request arrives through getCampaignWiseDashboardValuesResponse and is
     * handled by getHistogramPerformanceDashboardValuesResponseHandler.
     */
    private fun getHistogramDashboardValues() {
        lifecycleScope.launch {
            performanceDashboardViewModel.getHistogramPerformanceDashboardValues(
                preferences.userId.first()!!,
                campaignID
            )
        }
    }

    private fun getPerformanceDashboardResponseHandler() {
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed and
        // binding is never touched after that.
        performanceDashboardViewModel.getPerformanceDashboardResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource2.Loading) {
                if (isShowing == false) {
                    loader.show(requireContext())
                }
                isShowing = true
            }
            if (response is Resource2.Success) {
                loader.dismiss()
                isShowing = false

                Log.e("ResultSetOne_Size", "" + response.toString())

                // value (first list) drives the summary views and the grouped chart; value2
                // (second list) drives the daily chart. Each list is skipped when it is empty.
                if (response.value.size > 0) {
                    setDashboardData(response.value)

                    setBarChart1(response.value)
                }

                if (response.value2.isEmpty()) {

                } else {
                    Log.e("ResultSetTwo_Size", "" + response.value.size)
                    setBarChart(response.value2)
                }

                // Called after each final state (Success or Failure), but not after Loading.
                performanceDashboardViewModel.resetCampaignwisePerformanceDashboardValuesResponseHandler()
            } else if (response is Resource2.Failure) {
                loader.dismiss()
                isShowing = false
                Log.e("PerformanceDashError", "" + response.errorMessage)
                performanceDashboardViewModel.resetCampaignwisePerformanceDashboardValuesResponseHandler()
            }
        }
    }

    /**
     * Plots one bar per row of barChartList, in list order, with CALLED_COUNT as the height and
     * CALLED_ON as the x-axis label.
     */
    private fun setBarChart(barChartList: ArrayList<PerformanceDashboardResultSet2>) {
        Log.e("PROGRESS_VALUE", "" + barChartList.toString())
        binding.verticalBarchart.description.isEnabled = false

        binding.verticalBarchart.setDrawBarShadow(false)

        binding.verticalBarchart.setDrawGridBackground(false)

        binding.verticalBarchart.setPinchZoom(false)

        // Animates bar heights upward over 2500 ms each time the chart is filled.
        binding.verticalBarchart.animateY(2500)

        binding.verticalBarchart.setExtraOffsets(0f, 30f, 0f, 20f)

        val xAxis: XAxis = binding.verticalBarchart.getXAxis()

        xAxis.setDrawAxisLine(true)

        xAxis.setAxisLineColor(Color.BLACK)

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        xAxis.setDrawGridLines(false)
        xAxis.setAxisMinimum(0f)
        // With granularity 1 and a minimum of 0, axis positions are whole numbers, so the label
        // formatter below always receives an integer index.
        xAxis.labelCount = 31
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)


        val leftAxis: YAxis = binding.verticalBarchart.getAxisLeft()

        leftAxis.setDrawAxisLine(true)

        leftAxis.setAxisLineColor(Color.BLACK)

        leftAxis.setDrawGridLines(false)

        leftAxis.setAxisMinimum(0f)
        leftAxis.setGranularity(1f)
        leftAxis.setGranularityEnabled(true)


        val rightAxis: YAxis = binding.verticalBarchart.getAxisRight()
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)

        rightAxis.setAxisMinimum(0f)
        // With zero labels and white text, the right axis is kept in place without drawing any
        // visible labels.
        rightAxis.setLabelCount(0)
        rightAxis.setTextColor(Color.WHITE)


        val l: Legend = binding.verticalBarchart.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

        l.setTextSize(15f)
        l.setTextColor(Color.BLACK)
        l.setFormSize(13f)

        // index 0 is left blank so that bar i (starting at 1) lines up with its date label
        var xAxisDateLabel = ArrayList<String>()
        // Example with three rows: labels become ["", d0, d1, d2] and bars sit at x = 1, 2, 3, so
        // index x of the label list gives bar x's date.
        xAxisDateLabel.add("")
        for (s in 0 until barChartList.size) {
            xAxisDateLabel.add(
                "${
                    AppConstantsC2C.reFormatDateAndTime(
                        "${barChartList.get(s).CALLED_ON}",
                        "",
                        13
                    )
                }"
            )
        }

        val rdrl1 = ArrayList<BarEntry>()
        for (l in 0 until barChartList.size) {
            // Counts are rounded with roundToInt before plotting, so a count of 4.6 is drawn as a
            // bar of height 5.
            rdrl1.add(BarEntry((l + 1).toFloat(), barChartList.get(l).CALLED_COUNT!!.roundToInt().toFloat()))
        }
        if (xAxisDateLabel.size > 0) {
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Truncates the axis value to an index into xAxisDateLabel; position 0 maps to
                    // the blank entry.
                    val index = value.toInt()
                    return xAxisDateLabel.get(index)
                }
            }
        }

        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Shows bar values as whole numbers, with no decimals.
                return "" + value.toInt()
            }
        }
        val set1 = BarDataSet(rdrl1, "calls per day")
        set1.setColor(getResources().getColor(R.color.light_blue))
        set1.setDrawValues(true)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val dataq = BarData(dataSets)
        dataq.setBarWidth(0.65f)
        dataq.setHighlightEnabled(false)
        dataq.setValueTextSize(9f)
        dataq.setValueFormatter(valueFormatter)

        binding.verticalBarchart.setScaleEnabled(false)

        binding.verticalBarchart.setDoubleTapToZoomEnabled(false)

        binding.verticalBarchart.setFitBars(false)

        binding.verticalBarchart.setData(dataq)

        // Must come after setData: the visible range is applied to the data currently on the
        // chart, and it limits the view to 10 x units at a time.
        binding.verticalBarchart.setVisibleXRangeMaximum(10f);

        binding.verticalBarchart.invalidate()
    }

    /**
     * Fills every summary view from the first element only; the caller only calls this when the
     * list is non-empty.
     */
    private fun setDashboardData(value: ArrayList<PerformanceDashboardResponse>) {
        val totalContacted = value.get(0).TOTAL_CUST_CONTACTED
        val totalAllocated = value.get(0).TOTAL_CUST_ALLOCATED

        // percentage of allocated customers that were contacted
        val finalValue = if (totalAllocated == 0.0 || totalContacted == null) {
            0
        } else {
            (totalContacted / (totalAllocated!! / 100)).toInt()
        }

        binding.tvProgressPercent.text = "$finalValue%"

        // The same truncated percentage sets the ring's progress.
        binding.circularProgressbar.progress = finalValue

        val totalAllocate = value.get(0).TOTAL_CUST_ALLOCATED!!.roundToInt()

        val seekCurrentValue = value.get(0).TILLDATE_CALLED_COUNT!!.roundToInt()
        val contacted = value.get(0).TOTAL_CUST_CONTACTED!!.roundToInt()

        Log.w("SeekBarValues","$seekCurrentValue - $contacted")

        binding.tvSeekbarStart.text = "0"
        binding.tvSeekbarEnd.text = totalAllocate.toString()
        // Disables touch so the seek bar only displays progress.
        binding.rangeSeekbar.setTouchListenerEnabled(false)
        // When contacted is within the allocation, the bar runs from 0 to the allocation and the
        // thumb sits at contacted. Example: 30 of 50 puts the thumb at 30, with an end label of
        // 50.
        if (contacted <= totalAllocate) {
            binding.rangeSeekbar.setMinValue(0)
            binding.rangeSeekbar.setMaxValue(totalAllocate)
            binding.rangeSeekbar.setCurrentValue(contacted)
        } else {
            binding.tvSeekbarEnd.text = contacted.toString()
            binding.rangeSeekbar.setMinValue(0)
            binding.rangeSeekbar.setMaxValue(contacted)
            binding.rangeSeekbar.setCurrentValue(contacted)
        }

        binding.tvHighestCalls.text = value.get(0).MAX_CALL_NUMBER!!.roundToInt().toString()

        binding.tvLowestCalls.text = value.get(0).MIN_CALL_NUMBER!!.roundToInt().toString()

        binding.tvDaysWithNilCalls.text = value.get(0).NILL_CALL_DAYS!!.roundToInt().toString()

        // An empty or null date shows "N/A" instead of calling the formatter.
        binding.tvLowestCallDate.text =
            if (!value[0].MIN_CALL_DATE.isNullOrEmpty())
                "${AppConstantsC2C.reFormatDateAndTime("${value[0].MIN_CALL_DATE}", "", 2)}"
            else "N/A"

        binding.tvHighestCallDate.text =
            if (!value[0].MAX_CALL_DATE.isNullOrEmpty())
                "${AppConstantsC2C.reFormatDateAndTime("${value[0].MAX_CALL_DATE}", "", 2)}"
            else "N/A"
    }

    /**
     * Attaches both observers. It is called after the requests start, in onViewCreated.
     */
    private fun performanceDashboardApiResponseHandlers() {
        getPerformanceDashboardResponseHandler()
        getHistogramPerformanceDashboardValuesResponseHandler()
    }

    private fun getHistogramPerformanceDashboardValuesResponseHandler() {
        performanceDashboardViewModel.getCampaignWiseDashboardValuesResponse.observe(
            viewLifecycleOwner
        ) { response ->
            if (response is Resource.Loading) {
                if (isShowing == false) {
                    loader.show(requireContext())
                }
                isShowing = true
            }
            if (response is Resource.Success) {
                loader.dismiss()
                isShowing = false
                if (response.value.size > 0) {

                }
                performanceDashboardViewModel.resetCampaignwisePerformanceDashboardValuesResponseHandler()
            } else if (response is Resource.Failure) {
                loader.dismiss()
                isShowing = false
                Log.e("PerformanceDashError", "" + response.errorMessage)
                performanceDashboardViewModel.resetCampaignwisePerformanceDashboardValuesResponseHandler()
            }
        }
    }

    /**
     * Builds three bar series with one entry per row at x = j: allocated, contacted, and a
     * converted series whose entries are all zero height.
     */
    private fun setBarChart1(barChartList: ArrayList<PerformanceDashboardResponse>) {

        binding.verticalBarchart1.description.isEnabled = false

        binding.verticalBarchart1.setDrawBarShadow(false)

        binding.verticalBarchart1.setDrawGridBackground(false)

        binding.verticalBarchart1.setPinchZoom(false)

        binding.verticalBarchart1.animateY(2500)

        binding.verticalBarchart1.setExtraOffsets(0f, 30f, 0f, 20f)

        val xAxis: XAxis = binding.verticalBarchart1.getXAxis()

        xAxis.setDrawAxisLine(true)

        xAxis.setAxisLineColor(Color.BLACK)

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        xAxis.setDrawGridLines(false)
        xAxis.setAxisMinimum(0f)
        xAxis.labelCount = 31
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)


        val leftAxis: YAxis = binding.verticalBarchart1.getAxisLeft()

        leftAxis.setDrawAxisLine(true)

        leftAxis.setAxisLineColor(Color.BLACK)

        leftAxis.setDrawGridLines(false)

        leftAxis.setAxisMinimum(0f)
        leftAxis.setGranularity(1f)
        leftAxis.setGranularityEnabled(true)


        val rightAxis: YAxis = binding.verticalBarchart1.getAxisRight()
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)

        rightAxis.setAxisMinimum(0f)
        rightAxis.setLabelCount(0)
        rightAxis.setTextColor(Color.WHITE)


        val l: Legend = binding.verticalBarchart1.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

        l.setTextSize(15f)
        l.setTextColor(Color.BLACK)
        l.setFormSize(13f)

        val rdrl = ArrayList<BarEntry>()
        for (j in 0 until barChartList.size) {
            // Allocated and contacted are rounded to whole numbers before plotting.
            rdrl.add(BarEntry(j.toFloat(),
                barChartList.get(j).TOTAL_CUST_ALLOCATED!!.roundToInt().toFloat()))
        }
        val rdrl2 = ArrayList<BarEntry>()
        for (j in 0 until barChartList.size) {
            rdrl2.add(BarEntry(j.toFloat(),
                barChartList.get(j).TOTAL_CUST_CONTACTED!!.roundToInt().toFloat()))
        }
        val rdrl3 = ArrayList<BarEntry>()
        for (j in 0 until barChartList.size) {
            rdrl3.add(BarEntry(j.toFloat(), 0.0.roundToInt().toFloat()))
        }

        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "" + value.toInt()
            }
        }
        val set1 = BarDataSet(rdrl, "allocated")
        set1.setColor(getResources().getColor(R.color.light_blue))
        set1.setDrawValues(true)
        val set2 = BarDataSet(rdrl2, "contacted")

        set2.setColor(getResources().getColor(R.color.green))
        set2.setDrawValues(true)

        val set3 = BarDataSet(rdrl3, "converted")

        set3.setColor(getResources().getColor(R.color.red))
        set3.setDrawValues(true)


        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)
        dataSets.add(set3)
        val dataq = BarData(dataSets)

        // Each x group holds three bars: the group width is 0.18 + 3 × (0.07 + 0.001) = 0.393 x
        // units.
        val barWidth = 0.07f

        // specify the width each bar should have

        dataq.setBarWidth(barWidth)
        dataq.setHighlightEnabled(false)
        dataq.setValueTextSize(9f)
        dataq.setValueFormatter(valueFormatter)

        binding.verticalBarchart1.setScaleEnabled(false)

        binding.verticalBarchart1.setDoubleTapToZoomEnabled(false)

        binding.verticalBarchart1.setFitBars(false)

        binding.verticalBarchart1.setData(dataq)

        // Called after setData, so it applies to the data just set: at most 10 x units are visible
        // at once.
        binding.verticalBarchart1.setVisibleXRangeMaximum(10f);

        // Must come after setData, since it moves the bars of the data already on the chart.
        // Groups start at x = 0 and are placed every 0.393 units (0.18 group space, 0.001 bar
        // space).
        binding.verticalBarchart1.groupBars(0f, 0.18f, 0.001f)

        binding.verticalBarchart1.invalidate()
    }

}
