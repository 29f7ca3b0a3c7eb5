/*
 * Gson adapter for a Double field that turns an empty string or the text "null" into 0.00 and
 * otherwise reads the element as a double.
 */
package com.special.synthesize.common.http.assist.view.join.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class DoubleDefault0Adapter : JsonSerializer<Any>, JsonDeserializer<Any> {
	override fun serialize(
		src: Any?,
		type: Type?,
		context: JsonSerializationContext?
	): JsonElement {
		// Writes the value as a JSON number; a value that is not a Double fails the cast.
		return JsonPrimitive(src as Double?)
	}

	override fun deserialize(
		json: JsonElement?, type: Type?,
		context: JsonDeserializationContext?
	): Any {
		// asString throws for elements with no string form, such as objects; the empty catch lets
		// them fall through to asDouble below.
		try {
			if (json!!.asString == "" || json.asString == "null") { //定义为double类型,如果后台返回""或者null,则返回0.00
				return 0.00
			}
		} catch (ignore: Exception) {
		}
		try {
			// A non-numeric string such as "abc" throws NumberFormatException, rethrown as
			// JsonSyntaxException so Gson reports a parse error.
			return json!!.asDouble
		} catch (e: NumberFormatException) {
			throw JsonSyntaxException(e)
		}
	}
}
