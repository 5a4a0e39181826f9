/*
 * Server reply whose data is a list of FirstFloorInFo items.
 */
package com.calveno.HomeInfo;

import com.calveno.Info.Envelope;

import java.util.List;

public class AdvertisementInfo extends Envelope<List<FirstFloorInFo>> {
}
