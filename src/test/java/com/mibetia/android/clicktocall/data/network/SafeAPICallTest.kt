/*
 * Checks how a campaign-list answer from a MockWebServer comes back through the real Retrofit API
 * and DashBoardRepository as a Resource. A Response entry whose ERROR_CODE is not "0" becomes a
 * Failure carrying that code and message. A good answer becomes a Success wrapping the ResultSet
 * rows. Each test enqueues one canned body, points the endpoint property at the server and then
 * builds a fresh API, so that property has to be set before buildApi runs.
 */
package com.mibetia.android.clicktocall.data.network

import android.app.Application
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.repository.DashBoardRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The server's answer, unwrapped by SafeAPICall, through a repository on the real Retrofit API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeAPICallTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun campaigns(body: String): Resource<*> {
        server.enqueue(MockResponse().setBody(body))
        // This is set before buildApi below, so that the API built for this test is aimed at this
        // server's URL.
        System.setProperty(RemoteDataSource.ENDPOINT_SETTING, server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        val api = RemoteDataSource().buildApi(ServiceApi::class.java, context)
        val repository = DashBoardRepository(api, UserPreferences(context))
        return runBlocking { repository.fetchCampaignList("4.6", "7", "GetCampaign", "token-1") }
    }

    @Test
    fun serverErrorCodeBecomesFailureWithThatCode() {
        val result = campaigns("""{"Response":[{"ERROR_CODE":"701","ERROR_MSG":"No campaigns"}]}""")
        assertEquals(Resource.Failure(701, "No campaigns"), result)
        // takeRequest returns the first recorded request, which here is the only one. The fixed
        // path shows that the method name does not travel in the URL.
        assertEquals("/Retrieve.ashx/ProcessRequest", server.takeRequest().path)
    }

    @Test
    fun goodAnswerBecomesSuccessWithTheResultSet() {
        val result = campaigns("""{"Response":[{"ERROR_CODE":"0","ERROR_MSG":""}],"ResultSet":[{"CAMPAIGN_ID":4,"CAMPAIGN_NAME":"Winback"}]}""")
        val rows = (result as Resource.Success<*>).value as List<*>
        assertEquals(1, rows.size)
        val request = server.takeRequest().body.readUtf8()
        // The method name and the token travel inside the JSON body, so they are checked by
        // substring on the raw text.
        assertEquals(true, request.contains("\"MethodName\":\"GetCampaign\"") && request.contains("\"Token\":\"token-1\""))
    }
}
