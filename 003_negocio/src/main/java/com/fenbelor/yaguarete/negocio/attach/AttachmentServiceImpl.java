/*
 * Implements AttachmentService by sending each bean to its matching path through the inherited
 * httpClient. Where a value is returned, the XML reply is deserialized into a StringBean,
 * MovementResourceList or MovementResource.
 */
package com.fenbelor.yaguarete.negocio.attach;

import com.fenbelor.yaguarete.beans.attach.MovementDocumentBean;
import com.fenbelor.yaguarete.beans.attach.MovementNoteBean;
import com.fenbelor.yaguarete.beans.attach.MovementResourceBean;
import com.fenbelor.yaguarete.domain.attach.MovementResource;
import com.fenbelor.yaguarete.domain.attach.MovementResourceList;
import com.fenbelor.yaguarete.domain.common.StringBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("attachmentService")
public class AttachmentServiceImpl extends AbstractYaguareteService implements AttachmentService {

	@Override
	public String addMovementDocument(MovementDocumentBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		// The new StringBean only serves as the receiver for deserialize; the cast result replaces
		// it, and its toString() becomes the return value.
		StringBean deserializedResponse = new StringBean();
		String xmlDocument = httpClient.getHTTPResponse(ADD_MOVEMENT_DOCUMENT_PATH, bean);
		deserializedResponse = (StringBean) deserializedResponse.deserialize(xmlDocument);
		return deserializedResponse.toString();
	}
	
	@Override
	public String addMovementNote(MovementNoteBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		// Same steps as addMovementDocument, differing only in path and bean type.
		StringBean deserializedResponse = new StringBean();
		String xmlDocument = httpClient.getHTTPResponse(ADD_MOVEMENT_NOTE_PATH, bean);
		deserializedResponse = (StringBean) deserializedResponse.deserialize(xmlDocument);
		return deserializedResponse.toString();
	}

	@Override
	public void editMovementNote(MovementNoteBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		// The reply string is dropped without parsing, so a normal return only means the call
		// raised no exception.
		httpClient.getHTTPResponse(EDIT_MOVEMENT_NOTE_PATH, bean);
	}

	@Override
	public void deleteMovementResource(MovementResourceBean bean) throws IntegrationException, BackendErrorException,
			ConnectionException {
		// As with editMovementNote, the reply is ignored and no local state changes.
		httpClient.getHTTPResponse(DELETE_MOVEMENT_RESOURCE_PATH, bean);
	}
	
	@Override
	public MovementResourceList getMovementResources(MovementResourceBean bean) throws IntegrationException, BackendErrorException,
			ConnectionException {
		MovementResourceList deserializedResponse = new MovementResourceList();
		String xmlDocument = httpClient.getHTTPResponse(GET_MOVEMENT_RESOURCE_LIST_PATH, bean);
		return (MovementResourceList) deserializedResponse.deserialize(xmlDocument);
	}
	
	@Override
	public MovementResource getResource(MovementResourceBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		String xmlDocument = httpClient.getHTTPResponse(GET_MOVEMENT_RESOURCE_PATH, bean);
		// Uses a throwaway MovementResource as the deserialize receiver, the same pattern as the
		// list call above.
		return (MovementResource) new MovementResource().deserialize(xmlDocument);
	}

}
