/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.privifen.clientapp.data.source.message;

public class GetScenarioRequest {
}
