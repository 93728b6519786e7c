package com.sy277.app.core.view.transaction.record;

import com.sy277.app.appstore.audit.view.transaction.record.AuditTransactionRecordFragment;

/**
 * 交易记录: the user's trade records in four tabs (all, bought, on sale, sold), opened from the
 * deal section's account page (login needed). The records and their detail pages are the same
 * as the audit mode's, so this is that pager.
 */
public class TransactionRecordFragment extends AuditTransactionRecordFragment {
}
