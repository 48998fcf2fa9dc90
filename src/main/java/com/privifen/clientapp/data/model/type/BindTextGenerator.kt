/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.privifen.clientapp.data.model.type

class BindTextGenerator
