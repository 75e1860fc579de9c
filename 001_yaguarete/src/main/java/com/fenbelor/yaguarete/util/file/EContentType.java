package com.fenbelor.yaguarete.util.file;

/**
 * Content types of the files that the application accepts, by their media type.
 */
public enum EContentType {
	PDF("application/pdf"),
	PNG("image/png"),
	JPG("image/jpg"),
	JPEG("image/jpeg"),
	XLS("application/vnd.ms-excel"),
	XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
	OTHER("");

	private final String contentType;

	EContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentType() {
		return contentType;
	}

	/**
	 * Returns the type of the media type given, ignoring case, or OTHER when none matches.
	 */
	public static EContentType fromString(String mediaType) {
		for (EContentType type : values()) {
			if (type.contentType.equalsIgnoreCase(mediaType)) {
				return type;
			}
		}
		return OTHER;
	}
}
