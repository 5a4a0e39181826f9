/*
 * Server reply whose data is a list of SupportBrandGetProductList items.
 */
package com.calveno.BrandInFo;

import com.calveno.Info.Envelope;

import java.util.List;

public class SupportBrandGetProductListInfo extends Envelope<List<SupportBrandGetProductList>> {
}
