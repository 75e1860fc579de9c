/*
 * Exercises AttachmentService on movement M2 of the logged-in person: a note and a document are
 * added, listed with and without a filter, read back, edited and deleted. A movement outside the
 * customer's reach is refused. The ask helper builds the MovementResourceBean that every list,
 * read and delete call takes. The ids helper reduces a listing to resource ids so that whole lists
 * can be compared. Each step of notesAndDocumentsAreKept reads what the earlier steps wrote, so
 * their order matters.
 */
package com.fenbelor.yaguarete.negocio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.attach.EResourceFilter;
import com.fenbelor.yaguarete.beans.attach.MovementDocumentBean;
import com.fenbelor.yaguarete.beans.attach.MovementNoteBean;
import com.fenbelor.yaguarete.beans.attach.MovementResourceBean;
import com.fenbelor.yaguarete.domain.attach.MovementResource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.attach.AttachmentService;
import com.fenbelor.yaguarete.security.User;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Movement attachments: notes and documents added, edited, listed, read and deleted, through
 * the context and the backend stand-in.
 */
public class AccountAttachmentJobsTest extends JobTest {

    @Autowired
    private AttachmentService attachmentService;

    /**
     * Callers pass a null resource to list a movement's resources and a null filter to take every
     * kind.
     */
    private static MovementResourceBean ask(User user, String movement, String resource, EResourceFilter filter) {
        MovementResourceBean bean = new MovementResourceBean(user.getAccessToken());
        bean.setMovementId(movement);
        bean.setResourceId(resource);
        bean.setFilter(filter);
        return bean;
    }

    /**
     * Always asks for movement M2 with no resource id, so it lists. Mapping to ids lets a test
     * compare exact content and order against List.of.
     */
    private List<String> ids(User user, EResourceFilter filter) throws Exception {
        return attachmentService.getMovementResources(ask(user, "M2", null, filter)).stream()
                .map(MovementResource::getResourceId).collect(Collectors.toList());
    }

    @Test
    public void notesAndDocumentsAreKept() throws Exception {
        User user = loginPerson();
        MovementNoteBean note = new MovementNoteBean(user.getAccessToken());
        note.setMovementId("M2");
        note.setContent("Factura de la ANDE");
        // The returned id is what the later list, read, edit and delete calls refer to.
        String noteId = attachmentService.addMovementNote(note);
        MovementDocumentBean document = new MovementDocumentBean(user.getAccessToken());
        document.setMovementId("M2");
        document.setFileName("factura.png");
        document.setContentType("image/png");
        document.setContent("iVBORw0KGgo=");
        String documentId = attachmentService.addMovementDocument(document);

        // Each filter must return a one-element list: TEXT only the note, IMAGE_SHORT only the png
        // document. A filter that let the other kind through would fail the equals.
        assertEquals(List.of(noteId), ids(user, EResourceFilter.TEXT));
        assertEquals(List.of(documentId), ids(user, EResourceFilter.IMAGE_SHORT));
        // The listing carries no content for its first entry; content is read through getResource
        // below.
        assertNull(attachmentService.getMovementResources(ask(user, "M2", null, null)).get(0).getContent());

        // The same bean is reused for the edit, now carrying the id that addMovementNote returned.
        note.setResourceId(noteId);
        note.setContent("Factura de la ANDE, noviembre");
        attachmentService.editMovementNote(note);
        assertEquals("Factura de la ANDE, noviembre", attachmentService.getResource(ask(user, "M2", noteId, null)).getContent());
        assertEquals("factura.png", attachmentService.getResource(ask(user, "M2", documentId, null)).getFileName());

        // After the note is deleted, the unfiltered list must hold exactly the document. This
        // shows that one delete removes one resource only.
        attachmentService.deleteMovementResource(ask(user, "M2", noteId, null));
        assertEquals(List.of(documentId), ids(user, null));
        attachmentService.deleteMovementResource(ask(user, "M2", documentId, null));
        assertFalse(ids(user, null).contains(documentId));
    }

    @Test
    public void anotherCustomersMovementIsRefused() throws Exception {
        User user = loginPerson();
        try {
            attachmentService.getMovementResources(ask(user, "M5", null, null));
            fail();
        } catch (BackendErrorException e) {
            // The refusal is recognized by the localized message key of BackendErrorException.
            assertEquals("error.value.invalid", e.getLocalizedMessage());
        }
    }
}
