// Stand-in for the ASNP ad SDK core's template ad (template.TemplateAdModel, also named
// admodel.AdResult): a type only.
package template;

public interface TemplateAdModel {
}
