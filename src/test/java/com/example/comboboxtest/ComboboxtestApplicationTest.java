/*
 * Runs a freshly initialised ComboboxtestApplication without a browser: start() builds it,
 * collects the main window's components in order and finds the form and its "innerBean" combo box,
 * which each test then drives. The tests depend on that order: label, a layout holding the form,
 * then the Edit and Cancel buttons.
 */
package com.example.comboboxtest;

import static org.junit.Assert.*;

import com.vaadin.data.Property;
import com.vaadin.data.util.BeanItem;
import com.vaadin.ui.*;

import java.util.*;

import org.junit.Before;
import org.junit.Test;

public class ComboboxtestApplicationTest {
	
	private Window window;
	/**
	 * JUnit makes a new test instance for each test, so this list starts empty every time start()
	 * runs.
	 */
	private List<Component> parts = new ArrayList<Component>();
	private Form form;
	private ComboBox inner;
	
	@Before
	public void start() {
		ComboboxtestApplication app = new ComboboxtestApplication();
		app.init();
		window = app.getMainWindow();
		for(Iterator<Component> i = window.getComponentIterator(); i.hasNext();){
			parts.add(i.next());
		}
		form = (Form) ((HorizontalLayout) parts.get(1)).getComponent(0);
		inner = (ComboBox) form.getField("innerBean");
	}
	
	/**
	 * Reads the bean behind the form, which only changes on commit, unlike the combo box's own
	 * value.
	 */
	private ComboBoxBean outer() {
		return ((BeanItem<OuterBean>) form.getItemDataSource()).getBean().getInnerBean();
	}
	
	@Test
	public void startShowsLabelFormAndButtons() {
		assertEquals("Comboboxtest Application", window.getCaption());
		assertEquals("Hello Vaadin user", ((Label) parts.get(0)).getValue());
		assertEquals("Inner", inner.getCaption());
		assertEquals("Edit", parts.get(2).getCaption());
		assertEquals("Cancel", parts.get(3).getCaption());
	}
	
	@Test
	public void comboListsBeansAndShowsFirst() {
		List<String> names = new ArrayList<String>();
		for(Object id : inner.getItemIds()){
			names.add(inner.getItemCaption(id));
		}
		assertEquals(Arrays.asList("first", "second", "third"), names);
		// A new bean matches the selection because ComboBoxBean compares by name.
		assertEquals(new ComboBoxBean("first"), inner.getValue());
		assertFalse(inner.isNullSelectionAllowed());
	}
	
	@Test
	public void comboRefusesNewItem() {
		// Sends a "newitem" variable as the client would; the size staying 3 shows typed-in items
		// are not added.
		inner.changeVariables(this, Collections.<String, Object>singletonMap("newitem", "fourth"));
		assertEquals(3, inner.size());
	}
	
	@Test
	public void otherPropertyGetsDefaultField() {
		Field f = new ComboBoxFormFactory().createField(new BeanItem<ComboBoxBean>(new ComboBoxBean("x")), "name", null);
		assertTrue(f instanceof TextField);
	}
	
	@Test
	public void choiceReachesBeanOnCommit() {
		inner.setValue(new ComboBoxBean("second"));
		assertEquals("second", inner.getItemCaption(inner.getValue()));
		assertEquals("first", outer().getName());
		form.commit();
		assertEquals("second", outer().getName());
	}
	
	/**
	 * The test passes only if setValue on the read-only field throws; the assertion just before it
	 * checks the form first.
	 */
	@Test(expected = Property.ReadOnlyException.class)
	public void cancelMakesFormReadOnly() {
		((Button) parts.get(3)).click();
		assertTrue(form.isReadOnly());
		inner.setValue(new ComboBoxBean("second"));
	}
	
	@Test
	public void editMakesFormEditable() {
		((Button) parts.get(3)).click();
		((Button) parts.get(2)).click();
		assertFalse(form.isReadOnly());
		assertFalse(inner.isReadOnly());
	}

}
