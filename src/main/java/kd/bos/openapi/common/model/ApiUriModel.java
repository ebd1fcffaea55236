package kd.bos.openapi.common.model;

import java.io.Serializable;

/**
 * URI description of a published API, held by OpenApiData.
 */
public class ApiUriModel implements Serializable {

    private static final long serialVersionUID = -3164870915736310712L;
}
