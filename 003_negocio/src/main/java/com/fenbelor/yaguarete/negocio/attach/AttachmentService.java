/*
 * Declares the backend paths and operations for attaching documents and notes to movements, and
 * for listing, fetching, editing and deleting those attached resources. Each path constant pairs
 * with one method, and AttachmentServiceImpl sends that method's bean to that path.
 */
package com.fenbelor.yaguarete.negocio.attach;

import com.fenbelor.yaguarete.beans.attach.MovementDocumentBean;
import com.fenbelor.yaguarete.beans.attach.MovementNoteBean;
import com.fenbelor.yaguarete.beans.attach.MovementResourceBean;
import com.fenbelor.yaguarete.domain.attach.MovementResource;
import com.fenbelor.yaguarete.domain.attach.MovementResourceList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface AttachmentService {

	//Constantes
	public static final String ADD_MOVEMENT_DOCUMENT_PATH = "/serv/add_movement_document";
	public static final String ADD_MOVEMENT_NOTE_PATH = "/serv/add_movement_note";
	public static final String EDIT_MOVEMENT_NOTE_PATH = "/serv/edit_movement_note";
	public static final String DELETE_MOVEMENT_RESOURCE_PATH = "/serv/delete_movement_resource";
	public static final String GET_MOVEMENT_RESOURCE_LIST_PATH = "/serv/movement_resource_list";
	public static final String GET_MOVEMENT_RESOURCE_PATH = "/serv/get_movement_resource";
		
	/**
	 * Returns a String built from the backend reply; in AttachmentServiceImpl it is the toString
	 * of a deserialized StringBean.
	 */
	String addMovementDocument(MovementDocumentBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	String addMovementNote(MovementNoteBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Returns nothing because the implementation discards the reply, so problems reach the caller
	 * only as one of the declared exceptions.
	 */
	void editMovementNote(MovementNoteBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	void deleteMovementResource(MovementResourceBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Lists the resources matching the bean; getResource below fetches a single resource with the
	 * same bean type.
	 */
	MovementResourceList getMovementResources(MovementResourceBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	MovementResource getResource(MovementResourceBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
	
}
