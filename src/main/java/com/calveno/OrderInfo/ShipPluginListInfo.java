/*
 * Server reply whose data is a list of ShipPluginList items.
 */
package com.calveno.OrderInfo;

import com.calveno.Info.Envelope;

import java.util.List;

public class ShipPluginListInfo extends Envelope<List<ShipPluginList>> {
}
