/*
 * Server reply whose data is a list of SupportBrandList items.
 */
package com.calveno.BrandInFo;

import com.calveno.Info.Envelope;

import java.util.List;

public class SupportBrandListInFo extends Envelope<List<SupportBrandList>> {
}
