/*
 * Converts between JSON text and application objects: getJsonFormat writes any object to a JSON
 * string with Jackson, and deserialize rebuilds an Errores holder from a JSON array of error
 * objects. The methods share no state, and each call builds its own mapper or parser.
 */
package com.fenbelor.yaguarete.util.json;

import com.fenbelor.yaguarete.backend.error.Error;
import com.fenbelor.yaguarete.backend.error.Errores;
import com.fenbelor.yaguarete.exceptions.GenericException;

import java.util.LinkedList;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	
	public static String getJsonFormat(Object object) throws GenericException {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.configure(DeserializationConfig.Feature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
		mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
		// Properties whose value is null are left out of the output instead of being written as
		// null.
		mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
		try {
			return mapper.writeValueAsString(object);
		} catch (Exception e) {
			// Any Jackson failure reaches callers as a GenericException wrapping the cause.
			throw new GenericException(e);
		}
	}

	public static Errores deserialize(String errorMsg) {
		Errores errores = new Errores();
		LinkedList<Error> listaErrores = new LinkedList<Error>();
		try {
			//Es lista
			JSONArray jsonErrors = new JSONArray(errorMsg);
			for (int k = 0; k < jsonErrors.length(); k++) {
				JSONObject jsonSimpleError = (JSONObject) jsonErrors.get(k);
				Error error = new Error();
				// getString throws JSONException when a key is missing, so one incomplete entry
				// stops the loop and keeps only the entries before it.
				error.setCode(jsonSimpleError.getString("code"));
				error.setSeverity(jsonSimpleError.getString("severity"));
				error.setTechnicalDescription(jsonSimpleError.getString("technicalDescription"));
				error.setAlertDescription(jsonSimpleError.getString("alertDescription"));
				error.setCustomerDescription(jsonSimpleError.getString("customerDescription"));
				
				listaErrores.add(error);
			}
		} catch (JSONException e) {
			// formato invalido: se devuelven los errores leidos hasta el momento
		}
		
		// The list is set even after a parse failure, so callers get an empty or partial list
		// rather than null.
		errores.setErrores(listaErrores);
		return errores;
	}
	
}
