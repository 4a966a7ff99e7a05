package de.vw.exam.client.utilities.util.rcp;

import java.util.*;
import java.util.List;
import javax.xml.xpath.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.wizard.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.w3c.dom.*;
import org.xml.sax.*;

/** Stand-in: client's RCP helpers: help ids (control data "help"), extensions read from plugin.xml. */
public final class RCPTools {

  public static void setExamHelp(IWorkbench workbench, Control control, Object owner) { setExamHelp(control, owner); }

  public static void setExamHelp(Control control, Object owner) {
    control.setData("help", owner instanceof String ? owner : owner.getClass().getName());
  }

  public static List<Element> select(String xpath) {
    List<Element> result = new ArrayList<>();
    try {
      NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath,
          new InputSource(RCPTools.class.getResourceAsStream("/plugin.xml")), XPathConstants.NODESET);
      for (int i = 0; i < nodes.getLength(); i++) { result.add((Element) nodes.item(i)); }
      return result;
    } catch (XPathExpressionException e) {
      throw new IllegalStateException(e);
    }
  }

  public static List<Element> getExtensions(String point) { return select("/plugin/extension[@point='" + point + "']/*"); }

  public static Object createExecutableExtension(Element element, String attribute) {
    try {
      return Class.forName(element.getAttribute(attribute)).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void openNewWizard(Shell shell, String wizardId, IStructuredSelection selection) {
    for (Element element : select("//wizard[@id='" + wizardId + "']")) {
      INewWizard wizard = (INewWizard) createExecutableExtension(element, "class");
      wizard.init(null, selection);
      new WizardDialog(shell, wizard).open();
    }
  }
}
