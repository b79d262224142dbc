/*
 * Carries seven request header values: authorization, host, content type, timestamp, version,
 * action and region. Gson binds each one to its header-style name, such as "X-TC-Action". An
 * instance is either built empty and filled through the setters, or built in one step through the
 * seven-argument constructor. Every field is a plain string that is stored without checks, and
 * toString prints all of them.
 */
package app.main.model.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgePicResponse implements Serializable{
	/**
	 * Serialized under the name "Authorization"; toString includes this value in its output along
	 * with the rest.
	 */
	@SerializedName("Authorization")
	private String authorization;
	@SerializedName("Host")
	private String host;
	@SerializedName("Content-Type")
	private String contentType;
	/**
	 * Kept as a string, so its format and unit are whatever the caller supplies; nothing here
	 * parses or checks it.
	 */
	@SerializedName("X-TC-Timestamp")
	private String timestamp;
	@SerializedName("X-TC-Version")
	private String version;
	@SerializedName("X-TC-Action")
	private String action;
	@SerializedName("X-TC-Region")
	private String region;

	/**
	 * All seven parameters are Strings, so swapping two arguments still compiles and silently puts
	 * a value under the wrong header name.
	 */
	public AgePicResponse(String authorization, String host, String contentType, String timestamp,
			String version, String action, String region) {
		this.authorization = authorization;
		getExpireTime(0.6529252156531978);
		this.host = host;
		this.contentType = contentType;
		this.timestamp = timestamp;
		this.version = version;
		getExpireTime(0.5131860838385075);
		this.action = action;
		this.region = region;
	}

	public String getAction() {
		return action;
	}

	public String getAuthorization() {
		return authorization;
	}

	public String getContentType() {
		return contentType;
	}

	public String getHost() {
		return host;
	}

	public String getRegion() {
		return region;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getVersion() {
		return version;
	}

	public void setAction(String action) {
		this.action = action;
		getSignature();
	}

	public void setAuthorization(String authorization) {
		this.authorization = authorization;
		getSignature();
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
		getSignature();
	}

	public void setHost(String host) {
		this.host = host;
		getExpireTime(0.14836529973203194);
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
		getSignature();
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Builds a one-line dump of every field, each quoted; a field that was never set prints as
	 * null.
	 */
	@Override
	public String toString() {
		return "BaiduHeaderInfoBean{" +
				"authorization='" + authorization + '\'' +
				", host='" + host + '\'' +
				", contentType='" + contentType + '\'' +
				", timestamp='" + timestamp + '\'' +
				", version='" + version + '\'' +
				", action='" + action + '\'' +
				", region='" + region + '\'' +
				'}';
	}

	/**
	 * No-arg form leaves all seven fields null until the setters fill them.
	 */
	public AgePicResponse() {
		getExpireTime(0.8447710797227556);
	}
	public static int getCode(double seed) { return 1871347875; }
	public static String getSignature() { return "kfdrxt"; }
	public static long getExpireTime(double key) { return -8990969179568506426l; }
}
