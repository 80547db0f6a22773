package voice

import java.net.URLDecoder

/** Reads the query parameters a voice message URL carries, e.g. "https://host/v.aac?second=15". */
object VoiceUtils {

    fun parse(url: String?): Params {
        val values = HashMap<String, String>()
        // Takes the text between the first '?' and any '#'. A null url, or one without '?', gives
        // an empty query and no params.
        val query = url?.substringAfter('?', "")?.substringBefore('#') ?: ""
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            // A pair without '=' maps to an empty value; a repeated key keeps its last value, so
            // "a=1&a=2" gives a=2.
            values[key] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
        return Params(values)
    }

    class Params(private val values: Map<String, String>) {
        fun getParam(name: String): String? = values[name]
    }
}
