/*
 * Server reply whose data is a list of FirstFragmentFloor items.
 */
package com.calveno.HomeInfo;

import com.calveno.Info.Envelope;

import java.util.List;

public class FirstFragmentFloorInFo extends Envelope<List<FirstFragmentFloor>> {
}
