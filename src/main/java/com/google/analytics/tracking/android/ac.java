package com.google.analytics.tracking.android;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Completes the parameters of a hit and passes them on to the tracker's {@code sD}. */
final class ac 
implements Runnable {

	final ab sF;

	final Map sE;

	/**
	 * Creates a new hit task.
	 * 
	 * @param tracker the {@link ab} instance the hit belongs to.
	 * @param hitParams the hit map values.
	 */
	ac(ab tracker, Map hitParams) {
		super();
		this.sF = tracker;
		this.sE = hitParams;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {

		// The default client id is filled in before the opt-out check, so the map is updated even
		// when the hit is dropped.
		if (TextUtils.isEmpty((CharSequence) this.sE.get("&cid"))) {
			this.sE.put("&cid", this.sF.rM);
		}

		if (GoogleAnalytics.getInstance(this.sF.mContext).getAppOptOut()) {
			return;
		}

		if (!ab.access$2500(this.sE)) {

			if (!TextUtils.isEmpty(this.sF.sB)) {

				// i(true) and i(false) bracket only the MapBuilder work.
				GAUsage.bF().i(true);
				Map params = new MapBuilder().setCampaignParamsFromUrl(this.sF.sB).build();
				// putAll lets campaign values replace keys already present in the hit.
				this.sE.putAll(params);
				GAUsage.bF().i(false);
				ab.access$5400(this.sF);
			}

			ab.access$3400(this.sE);

			Map urlParams = new HashMap();
			Map hit = this.sE;

			for (Iterator iterator = hit.entrySet().iterator(); iterator.hasNext();) {

				java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();

				// Only keys starting with "&" and having non-null values are sent. For example,
				// "&t" is sent as "t", and a bare "&" is skipped.
				if (((String) entry.getKey()).startsWith("&") && entry.getValue() != null) {

					String interestedKey = ((String) entry.getKey()).substring(1);

					if (TextUtils.isEmpty(interestedKey)) {
						continue;
					}

					urlParams.put(interestedKey, entry.getValue());

				}

			}

			ao dispatcher = this.sF.sD;
			
			// "&ht" must be present and numeric, or Long.valueOf throws NumberFormatException.
			long hitTimeInMillisecond = Long.valueOf((String) this.sE.get("&ht")).longValue();
			
			dispatcher.a(urlParams, hitTimeInMillisecond, ab.access$5300(this.sE), this.sF.sA);

		}

	}

}
