package remote.service.api.model.result;

import app.main.model.bean.cloud.ResultItem;

/**
 * Name under which the parsers use app.main.model.bean.cloud.ResultItem (result image and url of a
 * face cartoon / age change request).
 */
public class ImageResult extends ResultItem {
}
