package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the company's server (every ServiceApi call: a JSON POST to Retrieve.ashx/ or Save.ashx/ProcessRequest,
 * told apart by the body's MethodName) and for the call-masking service (GET v1/?method=dial.click2call|dial.c2cstatus),
 * on okhttp's MockWebServer in-process on 127.0.0.1. State lives in memory, seeded from the JSON files under
 * resources/stubserver/; answers are computed from the request and that state.
 */
class StubServer {
    val gson = Gson()
    /** The seed files, each under its name: state["core"], state["birthday"], ... */
    val state = JsonObject()
    /** Every request the server got, oldest first. */
    val calls = CopyOnWriteArrayList<Call>()
    /** Which customers each campaign allocates to which user: campaign handlers add their seeded customers. */
    val allocations = CopyOnWriteArrayList<Allocation>()
    /** Every call feedback a save stored, oldest first: save handlers add what they store. */
    val feedbacks = CopyOnWriteArrayList<Feedback>()
    /** The calls the masking service placed, by id. */
    val maskedCalls = ConcurrentHashMap<String, MaskedCall>()
    private val methods = HashMap<String, MutableList<(JsonObject) -> Any?>>()
    private val server = MockWebServer()

    class Call(val path: String, val methodName: String?, val body: JsonObject)
    class Allocation(val campaignId: String, val userId: String, val customerId: String)
    /** A stored call feedback; [date] is yyyy-MM-dd, [body] the save request as sent. */
    class Feedback(val campaignId: String, val userId: String, val customerId: String, val date: String, val body: JsonObject)

    init {
        for (name in SEEDS) {
            val text = StubServer::class.java.getResource("/stubserver/$name.json")?.readText() ?: continue
            state.add(name, JsonParser.parseString(text))
        }
        coreMethods()
        callMaskingService()
        campaignMethods()
    }

    /**
     * Answers a MethodName with [handler]'s result, written as JSON. Several campaigns share some methods (the
     * feedback saves): each registers its handler, which returns null for a request that is not its own; the
     * first answer wins, in the order of registration.
     */
    fun on(methodName: String, handler: (JsonObject) -> Any?) {
        methods.getOrPut(methodName) { mutableListOf() }.add(handler)
    }

    fun seed(name: String): JsonObject = state.getAsJsonObject(name)

    /** The calls made with [methodName], oldest first. */
    fun calls(methodName: String) = calls.filter { it.methodName == methodName }

    /** Starts on 127.0.0.1 and returns the base URL the app's settings take. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val body = if (request.method == "GET") {
            JsonObject().apply { url.queryParameterNames.forEach { addProperty(it, url.queryParameter(it)) } }
        } else {
            JsonParser.parseString(request.body.readUtf8().ifEmpty { "{}" }).asJsonObject
        }
        val methodName = if (request.method == "GET") body.text("method") else body.text("MethodName")
        calls.add(Call(url.encodedPath, methodName, body))
        val answer = methods[methodName]?.firstNotNullOfOrNull { it(body) } ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(answer))
    }

    companion object {
        /** The seed files read at start, under resources/stubserver/. */
        val SEEDS = listOf("core", "birthday", "crm", "d2d", "focus", "focusWinback", "homeloan", "megaMigration",
            "microPl", "ncd", "rdv", "referralLeads", "renewal", "renewalOfferAuction", "surgicalStrike", "topup",
            "winback", "zilzip", "performance")

        /** A BaseOutput answer: code "0" and the rows. */
        fun ok(rows: Any?, rows1: Any? = null): Map<String, Any?> =
            mapOf("Response" to listOf(mapOf("ERROR_CODE" to "0", "ERROR_MSG" to "")), "ResultSet" to rows, "ResultSet1" to rows1)

        /** A BaseOutput answer carrying the server's error code and message. */
        fun error(code: String, message: String): Map<String, Any?> =
            mapOf("Response" to listOf(mapOf("ERROR_CODE" to code, "ERROR_MSG" to message)))
    }
}

fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

fun JsonElement.rows(): List<JsonObject> = (this as JsonArray).map { it.asJsonObject }
