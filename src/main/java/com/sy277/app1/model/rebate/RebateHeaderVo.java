package com.sy277.app1.model.rebate;

/**
 * Marker row: the header of the rebate list (study, records, help).
 */
public final class RebateHeaderVo {

}
