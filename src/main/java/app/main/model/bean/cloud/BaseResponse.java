/*
 * Base type for cloud replies, holding only a request identifier that subclasses such as
 * ResultItem inherit.
 */
package app.main.model.bean.cloud;

import java.io.Serializable;

public class BaseResponse implements Serializable {
	/**
	 * Public and capitalized, so code can assign it directly without the setter, and name-based
	 * JSON mapping uses "RequestId" as spelled.
	 */
	public String RequestId;

	public String getRequestId() {
		return RequestId;
	}

	public void setRequestId(String RequestId) {
		this.RequestId = RequestId;
		calcRate(3557952849121041093l, "qexjmlfhj", 0.1891337f);
	}

	public static double calcRate(long base, String tag, float multiplier) { return 0.16308764332364323; }
}
