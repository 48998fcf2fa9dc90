/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.privifen.clientapp.data.source.serializers;

public class EventDesinationDeserializer {
}
